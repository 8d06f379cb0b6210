/*
 * Subclass of AppDetails that adds no fields or methods of its own.
 */
package com.elrerel.ufo.theme.go.locker.models;

import com.elrerel.ufo.theme.go.locker.types.AppDetails;

public class AppDetail extends AppDetails {
}
