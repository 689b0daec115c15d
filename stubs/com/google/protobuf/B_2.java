// Stand-in for protobuf's InvalidProtocolBufferException (shrunk name).
package com.google.protobuf;

public class B_2 extends java.io.IOException {
    public B_2(String message) {
        super(message);
    }
}
