/*
 * Plain entity with a single nullable userId, plus a no-arg constructor and a setter so UserDao
 * can create it and refill it from a cursor.
 */
package com.oz.database;

/**
 * The row DaoMaster registers under UserDao. Nothing reads it; the signed-in user is kept as a
 * UserProfile (UserInfoTableDao).
 */
public class User {

    private String userId;

    public User() {
    }

    public User(String userId) {
        this.userId = userId;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }
}
