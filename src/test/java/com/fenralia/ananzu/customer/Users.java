/*
 * Signs test users in through the app's user-centre API and stores the result as the app's current
 * user, with a role status. Screens built or clicked afterwards see that user.
 */
package com.fenralia.ananzu.customer;

import com.fenralia.ananzu.base.App;
import com.fenralia.ananzu.base.App_;
import com.fenralia.ananzu.entity.AnanzuCommInfo;
import com.fenralia.ananzu.entity.AnanzuUserInfo;
import com.fenralia.ananzu.entity.UserCenterApi;

import server.StubServer;

/** Signs a user in through the app's own user-centre calls, as the login screens do. */
public final class Users {

    private Users() {
    }

    /** Registers a new customer with an SMS code and keeps it as the app's user (role 1). */
    public static AnanzuUserInfo newCustomer(String phone) {
        // Requesting a code first gives lastSmsCode one for this phone. register then uses that
        // code with the fixed password.
        UserCenterApi.getInstance().getAuthCode(phone, 2001, null);
        return keep(UserCenterApi.getInstance().register(phone, StubServer.lastSmsCode(phone), "123456"), 1);
    }

    /** Signs the seeded landlord in by password (role 2). */
    public static AnanzuUserInfo landlord() {
        return keep(UserCenterApi.getInstance().login(1, "13900000001", null, "123456"), 2);
    }

    private static AnanzuUserInfo keep(AnanzuUserInfo info, int role) {
        // Replaces any earlier user, so the last call made before an action decides the role a
        // screen sees.
        App app = App_.getInstance();
        app.setUserInfo(info);
        AnanzuCommInfo comm = app.getCommInfo();
        comm.setiCurrentStatus(role);
        comm.save();
        return info;
    }
}
