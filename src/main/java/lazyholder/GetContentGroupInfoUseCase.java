package lazyholder;

import kotlin.KotlinVersion;

final class GetContentGroupInfoUseCase {
   public static final GetContentGroupInfoUseCase instance = new GetContentGroupInfoUseCase();

   private GetContentGroupInfoUseCase() {
   }

   /**
    * Returns a new KotlinVersion on every call; instance is the only object.
    */
   public static final KotlinVersion create() {
      return new KotlinVersion(2, 1, 21);
   }
}
