/*
 * A key and value pair of text fields, package-private, without accessors.
 */
package com.cytetia.provider.dal.db.model;

public class UserPreference {
    String key;
    String value;
}
