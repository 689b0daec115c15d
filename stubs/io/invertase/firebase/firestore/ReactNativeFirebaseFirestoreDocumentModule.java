// Stand-in for react-native-firebase's Firestore document module; h() hands on the finished task's result.
package io.invertase.firebase.firestore;

import com.google.firebase.firestore.FirebaseFirestore;

public class ReactNativeFirebaseFirestoreDocumentModule {
    public static Object h(FirebaseFirestore firestore, tasks.Task task) {
        return task.getResult();
    }
}
