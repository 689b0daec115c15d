// Stand-in for Google Mobile Ads' proto CUI event record.
package com.google.android.gms.internal.ads;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AF {
    /**
     * Each setter stores its value here under its own name, not in typed proto fields.
     */
    public final Map<String, Object> fields = new HashMap<>();

    public static VS B() {
        return new VS(new AF());
    }

    public static void Y(AF record) {
        record.fields.put("Y", true);
    }

    public static void M(AF record) {
        record.fields.put("M", true);
    }

    public static void W(AF record, int value) {
        record.fields.put("W", value);
    }

    public static void S(AF record, boolean value) {
        record.fields.put("S", value);
    }

    public static void I(AF record, long value) {
        record.fields.put("I", value);
    }

    public static void P(AF record, String value) {
        record.fields.put("P", value);
    }

    public static void D(AF record, String value) {
        record.fields.put("D", value);
    }

    public static void T(AF record, int value) {
        record.fields.put("T", value);
    }

    public static void X(AF record, int value) {
        record.fields.put("X", value);
    }

    public static void L(AF record, int value) {
        record.fields.put("L", value);
    }

    public static void G(AF record, long value) {
        record.fields.put("G", value);
    }

    public static void V(AF record, int value) {
        record.fields.put("V", value);
    }

    public static void E(AF record, String value) {
        record.fields.put("E", value);
    }

    public static void H(AF record, String value) {
        record.fields.put("H", value);
    }

    public static void J(AF record, String value) {
        record.fields.put("J", value);
    }

    public static void K(AF record, String value) {
        record.fields.put("K", value);
    }

    public static void N(AF record, String value) {
        record.fields.put("N", value);
    }

    public static void O(AF record, zF value) {
        record.fields.put("O", value);
    }

    public static void F(AF record, String value) {
        record.fields.put("F", value);
    }

    public static void U(AF record, String value) {
        record.fields.put("U", value);
    }

    public static void Q(AF record, String value) {
        record.fields.put("Q", value);
    }

    public static void R(AF record, long value) {
        record.fields.put("R", value);
    }

    public static void C(AF record, List value) {
        record.fields.put("C", value);
    }
}
