// Stand-in for Gotye IM's user gender values.
package com.gotye.api;

public enum GotyeUserGender {
    Male,
    Femal,
    NotSet
}
