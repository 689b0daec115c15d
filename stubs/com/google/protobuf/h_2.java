// Stand-in for a protobuf-lite message (shrunk name).
package com.google.protobuf;

public class h_2 {
}
