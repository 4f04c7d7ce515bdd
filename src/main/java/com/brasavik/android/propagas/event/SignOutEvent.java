/*
 * Immutable event carrying the User who signed out. The private constructor leaves create as the
 * only way to build one.
 */
package com.brasavik.android.propagas.event;

import android.support.annotation.NonNull;

import com.brasavik.android.propagas.model.User;

public class SignOutEvent {
    @NonNull
    public final User user;

    private SignOutEvent(@NonNull User user) {
        this.user = user;
    }

    public static SignOutEvent create(@NonNull User user) {
        return new SignOutEvent(user);
    }
}
