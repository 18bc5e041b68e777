package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.L0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.Q0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class RangeConfig extends L0_2 implements m1_2 {
  static final RangeConfig defaultInstance = new RangeConfig();

  static {
    L0_2.x(RangeConfig.class, defaultInstance);
  }

  private RangeConfig() {
    samples = L0_2.o();
    weights = L0_2.o();
  }

  @Override
  protected final Object G(int stage, Object payloadBits, Object descriptor) {
    switch (stage - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] schema = {"", "", "", "", "", "", ""};
        return L0_2.u(defaultInstance, "", schema);
        
      }
      case 3: {
        return new RangeConfig();
        
      }
      case 4: {
        return new RangeConfigBuilder(null);
        
      }
      case 5: {
        return defaultInstance;

      }
    }
    return null;
  }

  Q0_2 samples;

  int presenceBits;

  public static RangeConfigBuilder newBuilder() {
    return ((RangeConfigBuilder) defaultInstance.g());
  }

  Q0_2 weights;

  int minimum;

  int maximum;

  private int flagsA;

  private int flagsB;
}
