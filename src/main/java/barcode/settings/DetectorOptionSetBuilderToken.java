package barcode.settings;

abstract class DetectorOptionSetBuilderToken {
}
