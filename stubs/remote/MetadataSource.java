// Stand-in for Firestore's GrpcMetadataProvider.
package remote;

public class MetadataSource {
}
