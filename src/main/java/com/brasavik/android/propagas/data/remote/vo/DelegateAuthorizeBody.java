/*
 * Request body that lists, per supply, which permissions a delegate gets. Each RequestPermission
 * carries a supply code and three flags, which Gson writes as snake_case keys. The list can be
 * passed to the constructor, set through the chaining setPermissions, or assigned directly, since
 * the field is public.
 */
package com.brasavik.android.propagas.data.remote.vo;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class DelegateAuthorizeBody implements Parcelable {

    public List<RequestPermission> permissions;

    protected DelegateAuthorizeBody(Parcel in) {
    }

    public static final Creator<DelegateAuthorizeBody> CREATOR = new Creator<DelegateAuthorizeBody>() {
        @Override
        public DelegateAuthorizeBody createFromParcel(Parcel in) {
            return new DelegateAuthorizeBody(in);
        }

        @Override
        public DelegateAuthorizeBody[] newArray(int size) {
            return new DelegateAuthorizeBody[size];
        }
    };

    public DelegateAuthorizeBody() {

    }

    public DelegateAuthorizeBody(List<RequestPermission> permissions) {
        this.permissions = permissions;
    }

    public List<RequestPermission> getPermissions() {
        return permissions;
    }

    public DelegateAuthorizeBody setPermissions(List<RequestPermission> permissions) {
        this.permissions = permissions;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {

    }

    public static class RequestPermission {

        @SerializedName("supply_code")
        @Expose
        private String supplyCode;

        @SerializedName("authorize")
        @Expose
        private boolean authorize;

        @SerializedName("allow_payments")
        @Expose
        private boolean allowPayments;

        @SerializedName("allow_orders")
        @Expose
        private boolean allowOrders;

        /**
         * The arguments come in the order supply code, allowPayments, allowOrders, then authorize,
         * which differs from the field order. Passing the flags in field order still compiles but
         * sets different permissions. For example, new RequestPermission(code, true, false, false)
         * allows payments only.
         */
        public RequestPermission(String supplyCode, boolean allowPayments, boolean allowOrders, boolean authorize) {
            this.supplyCode = supplyCode;
            this.authorize = authorize;
            this.allowPayments = allowPayments;
            this.allowOrders = allowOrders;
        }
    }
}
