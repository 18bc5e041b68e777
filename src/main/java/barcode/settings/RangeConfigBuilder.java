package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.G0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.L0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class RangeConfigBuilder extends G0_2 implements m1_2 {
  RangeConfigBuilder(RangeConfigBuilderToken unused) {
    super(RangeConfig.defaultInstance);
  }

  public final RangeConfigBuilder addSample(float value) {
    this.l();
    RangeConfig config = ((RangeConfig) this.b);
    Q0_2 tmp = config.samples;
    if (!tmp.a()) {
      config.samples = L0_2.p(tmp);
    }

    config.samples.P(value);
    return this;
    
  }

  public final RangeConfigBuilder addWeight(float value) {
    this.l();
    RangeConfig config = ((RangeConfig) this.b);
    Q0_2 tmp = config.weights;
    if (!tmp.a()) {
      config.weights = L0_2.p(tmp);
    }

    config.weights.P(value);
    return this;
    
  }

  public final RangeConfigBuilder setMinimum(int value) {
    this.l();
    RangeConfig config = ((RangeConfig) this.b);
    config.presenceBits |= 1;
    config.minimum = value;
    return this;
    
  }

  public final RangeConfigBuilder setMaximum(int value) {
    this.l();
    RangeConfig config = ((RangeConfig) this.b);
    config.presenceBits |= 2;
    config.maximum = value;
    return this;
    
  }
}
