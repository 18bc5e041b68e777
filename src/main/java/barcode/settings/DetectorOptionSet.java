package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.L0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class DetectorOptionSet extends L0_2 implements m1_2 {
  static final DetectorOptionSet defaultInstance = new DetectorOptionSet();

  static {
    L0_2.x(DetectorOptionSet.class, defaultInstance);
  }

  private DetectorOptionSet() {
    this.oneofCase = 0;
  }

  @Override
  protected final Object G(int stage, Object payloadBits, Object descriptor) {
    switch (stage - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] schema = {"", "", BaseConfig.class, LegacyOptions.class, DetectorConfig.class};
        return L0_2.u(defaultInstance, "", schema);
        
      }
      case 3: {
        return new DetectorOptionSet();
        
      }
      case 4: {
        return new DetectorOptionSetBuilder(null);
        
      }
      case 5: {
        return defaultInstance;

      }
    }
    return null;
  }

  private Object oneofValue;

  private int oneofCase;
}
