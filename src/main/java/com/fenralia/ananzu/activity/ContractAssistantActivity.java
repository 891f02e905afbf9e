/*
 * Activity whose only own behavior is giving the base class the page title 合同助手.
 */
package com.fenralia.ananzu.activity;

import com.fenralia.ananzu.base.BaseActivity;

/**
 * @desp 合同助手
 */
public class ContractAssistantActivity extends BaseActivity {


    @Override
    protected String getPageTitle() {
        return "合同助手";
    }
}
