// Stand-in for the owner of a managed resource.
package resources;

public final class ResourceOwner {
    private ResourceOwner() {
    }

    public static class OwnerException extends Exception {
        public OwnerException(String message) {
            super(message);
        }
    }
}
