// Stand-in for Firebase Messaging's token Store (shrunk name).
package com.google.firebase.messaging;

public class D_2 {
}
