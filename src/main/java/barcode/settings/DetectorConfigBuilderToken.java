package barcode.settings;

abstract class DetectorConfigBuilderToken {
}
