/*
 * Click listener that passes the clicked view to onTabSelected; the view's id, not this class,
 * decides which fragment is shown.
 */
package com.fenralia.ananzu.activity;

class RegisterTabClickListener implements android.view.View.OnClickListener {
    
    final LoginActivity_ activity;
    
    RegisterTabClickListener(LoginActivity_ activity) {
        super();
        this.activity = activity;
    }
    
    @Override
    public void onClick(android.view.View view) {
        activity.onTabSelected(view);
    }
    
}
