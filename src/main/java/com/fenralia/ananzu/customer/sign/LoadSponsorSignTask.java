/*
 * Background task that calls the activity's superLoadSponsorSign when the executor runs it, and
 * hands any Throwable it throws to the thread's default uncaught-exception handler.
 */
package com.fenralia.ananzu.customer.sign;

import org.androidannotations.api.BackgroundExecutor;

class LoadSponsorSignTask extends BackgroundExecutor.Task
{

	final SponsorSignActivity_ activity;

	LoadSponsorSignTask(SponsorSignActivity_ activity, String id, int delay, String serial)
	{
		// The id, delay and serial values go unchanged to BackgroundExecutor.Task, which uses them
		// to schedule this task.
		super(id, delay, serial);
		this.activity = activity;
	}

	@Override
	public void execute()
	{
		try
		{
			activity.superLoadSponsorSign();
		}catch(Throwable throwable)
		{
			Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
		}
	}
}
