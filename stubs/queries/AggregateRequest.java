// Stand-in for Firestore's AggregateQuery.
package queries;

public class AggregateRequest {
}
