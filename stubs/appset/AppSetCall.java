// Stand-in for Play services App Set's service request parameters.
package appset;

public class AppSetCall {}
