/*
 * Holds a list of AppDetail records in the field response and hands it back through its getter.
 */
package com.elrerel.ufo.theme.go.locker.response;

import com.elrerel.ufo.theme.go.locker.models.AppDetail;

import java.util.List;

public class ApiResponse {
    List<AppDetail> response;

    public List<AppDetail> getResponse() {
        return response;
    }
}
