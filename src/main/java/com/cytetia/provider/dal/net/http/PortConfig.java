/*
 * Holds two port numbers as compile-time constants in a class that cannot be instantiated.
 */
package com.cytetia.provider.dal.net.http;

public final class PortConfig {
    public static final int port = 6205;
    public static final int altPort = 6214;

    private PortConfig() {
    }
}
