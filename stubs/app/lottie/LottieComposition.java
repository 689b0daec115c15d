// Stand-in for Lottie's LottieComposition: the parsed animation (its JSON here; nothing is rendered).
package app.lottie;

import org.json.JSONObject;

public class LottieComposition {
    public final JSONObject json;

    public LottieComposition(JSONObject json) {
        this.json = json;
    }
}
