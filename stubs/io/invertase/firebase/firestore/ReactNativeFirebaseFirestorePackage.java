// Stand-in for react-native-firebase's Firestore package: its Firestore, document, collection and transaction modules.
package io.invertase.firebase.firestore;

import com.facebook.react.ReactPackage;
import com.facebook.react.bridge.NativeModule;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.uimanager.ViewManager;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public class ReactNativeFirebaseFirestorePackage implements ReactPackage {
    @Override
    public List<NativeModule> createNativeModules(ReactApplicationContext reactContext) {
        return Arrays.asList(new ReactNativeFirebaseFirestoreModule(reactContext),
                new ReactNativeFirebaseFirestoreDocumentModule(reactContext), new ReactNativeFirebaseFirestoreCollectionModule(reactContext),
                new ReactNativeFirebaseFirestoreTransactionModule(reactContext));
    }

    @Override
    public List<ViewManager> createViewManagers(ReactApplicationContext reactContext) {
        return Collections.emptyList();
    }
}
