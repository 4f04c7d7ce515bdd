/*
 * Wraps UserDao calls in RxJava Observables that run the DAO work only when subscribed. A failed
 * insert or an empty table becomes an error signal. clear alone calls the DAO directly on the
 * calling thread.
 */
package com.brasavik.android.propagas.data.local.repository;

import com.brasavik.android.propagas.model.User;
import com.brasavik.android.propagas.model.dao.UserDao;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class UserRepository {

    private UserDao mDao;

    @Inject
    public UserRepository(UserDao dao) {
        mDao = dao;
    }

    public Observable<Long> saveUser(User user) {
        return Observable.fromCallable(() -> {
            long result = mDao.insert(user);

            // An insert result of -1 is treated as failure and emitted as onError.
            if (result == -1) {
                throw new Exception("User could not be saved");
            }

            return result;
        });
    }

    public void clear() {
        mDao.deleteAll();
    }

    public Observable<User> getUser() {
        return Observable.fromCallable(() -> {
            List<User> users = mDao.listAll();

            if (users.isEmpty()) {
                throw new Exception("No user available.");
            }

            // When several users are stored, only the first row returned by listAll is emitted.
            return users.get(0);
        });
    }

}
