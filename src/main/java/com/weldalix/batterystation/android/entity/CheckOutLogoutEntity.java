/*
 * Serializable pair of two strings, problem and resolve, each stored and returned as given and
 * null until set.
 */
package com.weldalix.batterystation.android.entity;

import java.io.Serializable;

public class CheckOutLogoutEntity implements Serializable {
    private String problem;
    private String resolve;

    public String getProblem() {
        return problem;
    }

    public String getResolve() {
        return resolve;
    }

    public void setProblem(String problem) {
        this.problem = problem;
    }

    public void setResolve(String resolve) {
        this.resolve = resolve;
    }
}
