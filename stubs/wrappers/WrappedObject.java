// Stand-in for Play services' IObjectWrapper.
package wrappers;

public interface WrappedObject {}
