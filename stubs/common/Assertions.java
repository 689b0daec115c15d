// Stand-in for Firestore's util.Assert under this name (the same helper as asserts.Assert).
package common;

public class Assertions extends asserts.Assert {
}
