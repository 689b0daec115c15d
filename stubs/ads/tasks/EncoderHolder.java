// Stand-in for firebase-encoders-json's DataEncoder: the configuration it encodes with.
package ads.tasks;

public class EncoderHolder {
    public final Object config;

    public EncoderHolder(Object config) {
        this.config = config;
    }
}
