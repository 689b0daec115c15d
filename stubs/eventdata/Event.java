// Stand-in for an outside event value handed to registry listeners.
package eventdata;

public class Event {}
