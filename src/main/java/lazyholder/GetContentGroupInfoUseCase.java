package lazyholder;

final class GetContentGroupInfoUseCase {
   public static final GetContentGroupInfoUseCase instance = new GetContentGroupInfoUseCase();

   private GetContentGroupInfoUseCase() {
   }

   /**
    * Returns a new Version on every call; instance is the only object.
    */
   public static final Version create() {
      return new Version(2, 1, 21);
   }
}
