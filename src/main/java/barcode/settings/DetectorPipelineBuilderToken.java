package barcode.settings;

abstract class DetectorPipelineBuilderToken {
}
