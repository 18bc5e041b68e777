package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.L0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.e2_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzdf;

public final class DetectorConfig extends L0_2 implements m1_2 {
  static final DetectorConfig defaultInstance = new DetectorConfig();

  static {
    L0_2.x(DetectorConfig.class, defaultInstance);
  }

  private DetectorConfig() {
  }

  @Override
  protected final Object G(int stage, Object payloadBits, Object descriptor) {
    switch (stage - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] schema = {"", "", "", "", "", ""};
        return L0_2.u(defaultInstance, "", schema);
        
      }
      case 3: {
        return new DetectorConfig();
        
      }
      case 4: {
        return new DetectorConfigBuilder(null);
        
      }
      case 5: {
        return defaultInstance;

      }
    }
    return null;
  }

  private zzdf payload = zzdf.a;

  private int level = 1;

  private float scale = 0.75f;

  private int presenceBits;

  private boolean enabled = true;

  private e2_2 mode;
}
