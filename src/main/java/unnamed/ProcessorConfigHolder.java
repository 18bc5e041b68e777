/*
 * Holds one BooleanResponseApi, set at construction and never reassigned.
 */
package unnamed;

public class ProcessorConfigHolder {

    public final BooleanResponseApi config;

    public ProcessorConfigHolder(BooleanResponseApi config) {
        this.config = config;
    }

}
