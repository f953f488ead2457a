/*
 * Walks the network interfaces and their addresses in enumeration order and returns the first IPv4
 * address that is not loopback. IPv6 addresses are passed over, and the loopback text comes back
 * when nothing matches or enumeration throws.
 */
package com.galnovex.utils;

import android.content.Context;

import java.net.Inet4Address;
import java.net.InetAddress;
import java.net.NetworkInterface;
import java.util.Collections;

public class IpUtils {

    /** The device's first non-loopback IPv4 address, or "127.0.0.1". */
    public static String getIPAddress(Context context) {
        try {
            for (NetworkInterface ni : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                for (InetAddress address : Collections.list(ni.getInetAddresses())) {
                    if (!address.isLoopbackAddress() && address instanceof Inet4Address) {
                        return address.getHostAddress();
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "127.0.0.1";
    }
}
