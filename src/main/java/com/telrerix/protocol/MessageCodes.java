/*
 * Integer message codes for the protocol, kept as constants whose names repeat their hexadecimal
 * values.
 */
package com.telrerix.protocol;

public final class MessageCodes {

    /**
     * The codes fall in two ranges, 0x101 to 0x113 and 0x201 to 0x217, with gaps such as 0x103 and
     * 0x207 to 0x20F. A new code needs its own value, because nothing here checks for clashes.
     */
    public static class Message {
        public static final int MSG_0X101 = 0x101;
        public static final int MSG_0X102 = 0x102;
        public static final int MSG_0X104 = 0x104;
        public static final int MSG_0X110 = 0x110;
        public static final int MSG_0X111 = 0x111;
        public static final int MSG_0X112 = 0x112;
        public static final int MSG_0X113 = 0x113;
        public static final int MSG_0X201 = 0x201;
        public static final int MSG_0X202 = 0x202;
        public static final int MSG_0X203 = 0x203;
        public static final int MSG_0X204 = 0x204;
        public static final int MSG_0X205 = 0x205;
        public static final int MSG_0X206 = 0x206;
        public final static int MSG_0X210 = 0x210;
        public static final int MSG_0X211 = 0x211;
        public static final int MSG_0X212 = 0x212;
        public static final int MSG_0X213 = 0x213;
        public final static int MSG_0X214 = 0x214;
        public static final int MSG_0X215 = 0x215;
        public static final int MSG_0X216 = 0x216;
        public static final int MSG_0X217 = 0x217;
    }


}
