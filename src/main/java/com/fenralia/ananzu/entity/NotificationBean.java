/*
 * Groups two notification entries, a contact message and a system message, and parcels both:
 * writeToParcel writes each as a nested Parcelable, and the Parcel constructor, reached through
 * CREATOR, reads them back in the same order.
 */
package com.fenralia.ananzu.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class NotificationBean implements Parcelable {

    private NotificationItemBean contactMsg;
    private NotificationItemBean systemMsg;

    public NotificationItemBean getContactMsg() {
        return contactMsg;
    }

    public void setContactMsg(NotificationItemBean contactMsg) {
        this.contactMsg = contactMsg;
    }

    public NotificationItemBean getSystemMsg() {
        return systemMsg;
    }

    public void setSystemMsg(NotificationItemBean systemMsg) {
        this.systemMsg = systemMsg;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records the class name before the contents and writes a null marker when
        // a field is null, so an absent entry comes back as null.
        dest.writeParcelable(this.contactMsg, 0);
        dest.writeParcelable(this.systemMsg, 0);
    }

    public NotificationBean() {
    }

    protected NotificationBean(Parcel in) {
        // Supplying NotificationItemBean's class loader lets readParcelable find the class whose
        // name was stored in the parcel.
        this.contactMsg = in.readParcelable(NotificationItemBean.class.getClassLoader());
        this.systemMsg = in.readParcelable(NotificationItemBean.class.getClassLoader());
    }

    public static final Creator<NotificationBean> CREATOR = new Creator<NotificationBean>() {
        @Override
        public NotificationBean createFromParcel(Parcel source) {
            return new NotificationBean(source);
        }

        @Override
        public NotificationBean[] newArray(int size) {
            return new NotificationBean[size];
        }
    };
}
