/*
 * Immutable event carrying the signed-in User. The constructor is private, so create is the only
 * way to build one, and toString embeds the user's own toString.
 */
package com.brasavik.android.propagas.event;

import android.support.annotation.NonNull;

import com.brasavik.android.propagas.model.User;

public class SignInEvent {
    @NonNull
    public final User user;

    private SignInEvent(@NonNull User user) {
        this.user = user;
    }

    @Override
    public String toString() {
        return "SignInEvent{" +
                "user=" + user +
                '}';
    }

    public static SignInEvent create(@NonNull User user) {
        return new SignInEvent(user);
    }
}
