/*
 * Exposes the filter string "publish==true", built from a private field key.
 */
package com.cytetia.provider.core.application.constants;

public class Constants {
    public static class Publish {
        private static final String  PUBLISH_KEY = "publish";
        public static final String PUBLISH_FILTER = PUBLISH_KEY + "==true";
    }
}
