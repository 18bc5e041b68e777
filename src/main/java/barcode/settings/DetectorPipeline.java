package barcode.settings;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.L0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.S0_2;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.m1_2;

public final class DetectorPipeline extends L0_2 implements m1_2 {
  static final DetectorPipeline defaultInstance = new DetectorPipeline();

  static {
    L0_2.x(DetectorPipeline.class, defaultInstance);
  }

  private DetectorPipeline() {
    stages = L0_2.r();
    fallbacks = L0_2.r();
  }

  @Override
  protected final Object G(int stage, Object payloadBits, Object descriptor) {
    switch (stage - 1) {
      case 0: {
        return (byte) 1;
      }
      case 2: {
        Object[] schema = {"", DetectorOptionSet.class, "", DetectorOptionSet.class};
        return L0_2.u(defaultInstance, "", schema);
        
      }
      case 3: {
        return new DetectorPipeline();
        
      }
      case 4: {
        return new DetectorPipelineBuilder(null);
        
      }
      case 5: {
        return defaultInstance;

      }
    }
    return null;
  }

  private S0_2 stages;

  private S0_2 fallbacks;
}
