package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.L0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class ScanRequest extends L0_2 implements m1_2 {
  static final ScanRequest defaultInstance = new ScanRequest();

  static {
    L0_2.x(ScanRequest.class, defaultInstance);
  }

  private ScanRequest() {
  }

  @Override
  protected final Object G(int stage, Object payloadBits, Object descriptor) {
    switch (stage - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] schema = {"", "", "", ""};
        return L0_2.u(defaultInstance, "", schema);
        
      }
      case 3: {
        return new ScanRequest();
        
      }
      case 4: {
        return new ScanRequestBuilder(null);
        
      }
      case 5: {
        return defaultInstance;

      }
    }
    return null;
  }

  int presenceBits;

  public static ScanRequestBuilder newBuilder() {
    return ((ScanRequestBuilder) defaultInstance.g());
  }

  ScanParams params;

  CropOptions region;

  private DetectorPipeline pipeline;
}
