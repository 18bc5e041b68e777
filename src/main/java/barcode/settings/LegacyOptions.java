package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.L0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class LegacyOptions extends L0_2 implements m1_2 {
  static final LegacyOptions defaultInstance = new LegacyOptions();

  static {
    L0_2.x(LegacyOptions.class, defaultInstance);
  }

  private LegacyOptions() {
  }

  @Override
  protected final Object G(int stage, Object payloadBits, Object descriptor) {
    switch (stage - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        return L0_2.u(defaultInstance, "", null);
        
      }
      case 3: {
        return new LegacyOptions();
        
      }
      case 4: {
        return new LegacyOptionsBuilder(null);
        
      }
      case 5: {
        return defaultInstance;

      }
    }
    return null;
  }
}
