package app.flow;

import config.Configurator;
import registry.ConfigBuilder;

/**
 * Registers the encoder for each model class and passes byte arrays through unchanged.
 */
public final class ProtoEncoderConfig implements Configurator {
  /**
   * The class holds no instance state, so INSTANCE and ALT_INSTANCE act the same. They are still
   * distinct objects and compare unequal by reference.
   */
  public static final ProtoEncoderConfig INSTANCE = new ProtoEncoderConfig();

  /**
   * A separate object from INSTANCE; any lookup keyed on identity treats the two as different
   * configurators.
   */
  public static final ProtoEncoderConfig ALT_INSTANCE = new ProtoEncoderConfig();

  /**
   * Registers one entry per model, Model1 through Model141, each exactly once and always through
   * registerDefault. The file imports only Configurator and ConfigBuilder, so every other name
   * here resolves inside app.flow. A class moved out of the package needs an import added.
   */
  public void configure(final ConfigBuilder x) {
    // Reading each INSTANCE initializes its class if that has not happened yet. For the encoders
    // in this package, that runs the static blocks that build their field names during configure.
    x.registerDefault(Model1.class, LastTrackTask.INSTANCE);
    x.registerDefault(Model2.class, Encoder2.INSTANCE);
    x.registerDefault(Model3.class, Encoder3.INSTANCE);
    x.registerDefault(Model4.class, Encoder4.INSTANCE);
    x.registerDefault(Model5.class, Encoder5.INSTANCE);
    // Not every entry has an encoder-style name: RecordFloat, FloatDetailController,
    // TouchListenerImpl, LastTrackTask and others in this list supply the INSTANCE for their model
    // the same way. Renaming or removing one of those fields breaks this registration.
    x.registerDefault(Model6.class, RecordFloat.INSTANCE);
    x.registerDefault(Model7.class, Encoder7.INSTANCE);
    x.registerDefault(Model8.class, FloatDetailController.INSTANCE);
    x.registerDefault(Model9.class, TouchListenerImpl.INSTANCE);
    x.registerDefault(Model10.class, Encoder10.INSTANCE);
    x.registerDefault(Model11.class, Encoder11.INSTANCE);
    x.registerDefault(Model12.class, Encoder12.INSTANCE);
    x.registerDefault(Model13.class, Encoder13.INSTANCE);
    x.registerDefault(Model14.class, Encoder14.INSTANCE);
    // Entries run in model-number order, so a skipped or repeated model shows up as a break in the
    // sequence.
    x.registerDefault(Model15.class, ImageFormatEncoder.INSTANCE);
    x.registerDefault(Model16.class, Encoder16.INSTANCE);
    x.registerDefault(Model17.class, ErrorCodeEncoder.INSTANCE);
    x.registerDefault(Model18.class, Encoder18.INSTANCE);
    x.registerDefault(Model19.class, Encoder19.INSTANCE);
    x.registerDefault(Model20.class, Encoder20.INSTANCE);
    x.registerDefault(Model21.class, Encoder21.INSTANCE);
    x.registerDefault(Model22.class, Encoder22.INSTANCE);
    x.registerDefault(Model23.class, Encoder23.INSTANCE);
    x.registerDefault(Model24.class, Encoder24.INSTANCE);
    x.registerDefault(Model25.class, Encoder25.INSTANCE);
    x.registerDefault(Model26.class, Encoder26.INSTANCE);
    x.registerDefault(Model27.class, Encoder27.INSTANCE);
    x.registerDefault(Model28.class, Encoder28.INSTANCE);
    x.registerDefault(Model29.class, Encoder29.INSTANCE);
    x.registerDefault(Model30.class, Encoder30.INSTANCE);
    x.registerDefault(Model31.class, Encoder31.INSTANCE);
    x.registerDefault(Model32.class, Encoder32.INSTANCE);
    x.registerDefault(Model33.class, Encoder33.INSTANCE);
    x.registerDefault(Model34.class, Encoder34.INSTANCE);
    x.registerDefault(Model35.class, InferenceDetectorEncoder.INSTANCE);
    x.registerDefault(Model36.class, DetectorModeEncoder.INSTANCE);
    x.registerDefault(Model37.class, Encoder37.INSTANCE);
    x.registerDefault(Model38.class, Encoder38.INSTANCE);
    x.registerDefault(Model39.class, Encoder39.INSTANCE);
    x.registerDefault(Model40.class, FirstTrackTask.INSTANCE);
    x.registerDefault(Model41.class, Encoder41.INSTANCE);
    x.registerDefault(Model42.class, Encoder42.INSTANCE);
    x.registerDefault(Model43.class, Encoder43.INSTANCE);
    x.registerDefault(Model44.class, Encoder44.INSTANCE);
    x.registerDefault(Model45.class, Encoder45.INSTANCE);
    x.registerDefault(Model46.class, Encoder46.INSTANCE);
    x.registerDefault(Model47.class, Encoder47.INSTANCE);
    x.registerDefault(Model48.class, KeyClickListener.INSTANCE);
    x.registerDefault(Model49.class, Encoder49.INSTANCE);
    x.registerDefault(Model50.class, InferenceOptionsEncoder.INSTANCE);
    x.registerDefault(Model51.class, Encoder51.INSTANCE);
    x.registerDefault(Model52.class, InferenceImageEncoder.INSTANCE);
    x.registerDefault(Model53.class, InferenceLogEncoder.INSTANCE);
    x.registerDefault(Model54.class, Encoder54.INSTANCE);
    x.registerDefault(Model55.class, Encoder55.INSTANCE);
    x.registerDefault(Model56.class, Encoder56.INSTANCE);
    x.registerDefault(Model57.class, Encoder57.INSTANCE);
    x.registerDefault(Model58.class, Encoder58.INSTANCE);
    x.registerDefault(Model59.class, Encoder59.INSTANCE);
    x.registerDefault(Model60.class, Encoder60.INSTANCE);
    x.registerDefault(Model61.class, ModelResultEncoder.INSTANCE);
    x.registerDefault(Model62.class, EventLoopTask.INSTANCE);
    x.registerDefault(Model63.class, Encoder63.INSTANCE);
    x.registerDefault(Model64.class, Encoder64.INSTANCE);
    x.registerDefault(Model65.class, Encoder65.INSTANCE);
    x.registerDefault(Model66.class, UrlUtils.INSTANCE);
    x.registerDefault(Model67.class, Encoder67.INSTANCE);
    x.registerDefault(Model68.class, Encoder68.INSTANCE);
    x.registerDefault(Model69.class, ViewHost.INSTANCE);
    x.registerDefault(Model70.class, FlowEmitUtils.INSTANCE);
    x.registerDefault(Model71.class, Encoder71.INSTANCE);
    x.registerDefault(Model72.class, Encoder72.INSTANCE);
    x.registerDefault(Model73.class, Encoder73.INSTANCE);
    x.registerDefault(Model74.class, Encoder74.INSTANCE);
    x.registerDefault(Model75.class, LogEventEncoder.INSTANCE);
    x.registerDefault(Model76.class, RecognizerEncoder.INSTANCE);
    x.registerDefault(Model77.class, Encoder77.INSTANCE);
    x.registerDefault(Model78.class, Encoder78.INSTANCE);
    x.registerDefault(Model79.class, ClickerListener.INSTANCE);
    x.registerDefault(Model80.class, Task.INSTANCE);
    x.registerDefault(Model81.class, Encoder81.INSTANCE);
    x.registerDefault(Model82.class, Encoder82.INSTANCE);
    x.registerDefault(Model83.class, Encoder83.INSTANCE);
    x.registerDefault(Model84.class, RenameDialog.INSTANCE);
    x.registerDefault(Model85.class, Encoder85.INSTANCE);
    x.registerDefault(Model86.class, Encoder86.INSTANCE);
    x.registerDefault(Model87.class, Encoder87.INSTANCE);
    x.registerDefault(Model88.class, StageDeviceEncoder.INSTANCE);
    x.registerDefault(Model89.class, Encoder89.INSTANCE);
    x.registerDefault(Model90.class, Encoder90.INSTANCE);
    x.registerDefault(Model91.class, MetricSamplesEncoder.INSTANCE);
    x.registerDefault(Model92.class, Encoder92.INSTANCE);
    x.registerDefault(Model93.class, Encoder93.INSTANCE);
    x.registerDefault(Model94.class, Encoder94.INSTANCE);
    x.registerDefault(Model95.class, MiddleTrackTask.INSTANCE);
    x.registerDefault(Model96.class, Encoder96.INSTANCE);
    x.registerDefault(Model97.class, DetectorEventEncoder.INSTANCE);
    x.registerDefault(Model98.class, Encoder98.INSTANCE);
    x.registerDefault(Model99.class, Encoder99.INSTANCE);
    x.registerDefault(Model100.class, Encoder100.INSTANCE);
    x.registerDefault(Model101.class, Encoder101.INSTANCE);
    x.registerDefault(Model102.class, Encoder102.INSTANCE);
    x.registerDefault(Model103.class, Encoder103.INSTANCE);
    x.registerDefault(Model104.class, Encoder104.INSTANCE);
    x.registerDefault(Model105.class, Encoder105.INSTANCE);
    x.registerDefault(Model106.class, Encoder106.INSTANCE);
    x.registerDefault(Model107.class, Encoder107.INSTANCE);
    x.registerDefault(Model108.class, Encoder108.INSTANCE);
    x.registerDefault(Model109.class, Encoder109.INSTANCE);
    x.registerDefault(Model110.class, FloatState.INSTANCE);
    x.registerDefault(Model111.class, DismissHandler.INSTANCE);
    x.registerDefault(Model112.class, RuleClickHandler.INSTANCE);
    x.registerDefault(Model113.class, ButtonClickHandler.INSTANCE);
    x.registerDefault(Model114.class, TouchListener.INSTANCE);
    x.registerDefault(Model115.class, Encoder115.INSTANCE);
    x.registerDefault(Model116.class, FloatItem2.INSTANCE);
    x.registerDefault(Model117.class, Encoder117.INSTANCE);
    x.registerDefault(Model118.class, ClickRule.INSTANCE);
    x.registerDefault(Model119.class, DetectorErrorEncoder.INSTANCE);
    x.registerDefault(Model120.class, Encoder120.INSTANCE);
    x.registerDefault(Model121.class, DetectorOptionsEncoder.INSTANCE);
    x.registerDefault(Model122.class, Encoder122.INSTANCE);
    x.registerDefault(Model123.class, PresenterCallback.INSTANCE);
    x.registerDefault(Model124.class, ErrorEventEncoder.INSTANCE);
    x.registerDefault(Model125.class, Encoder125.INSTANCE);
    x.registerDefault(Model126.class, Encoder126.INSTANCE);
    x.registerDefault(Model127.class, Encoder127.INSTANCE);
    x.registerDefault(Model128.class, Encoder128.INSTANCE);
    x.registerDefault(Model129.class, OptionsErrorEncoder.INSTANCE);
    x.registerDefault(Model130.class, Encoder130.INSTANCE);
    x.registerDefault(Model131.class, DurationEncoder.INSTANCE);
    x.registerDefault(Model132.class, Encoder132.INSTANCE);
    x.registerDefault(Model133.class, DelayExecutor.INSTANCE);
    x.registerDefault(Model134.class, Encoder134.INSTANCE);
    x.registerDefault(Model135.class, OptionsEncoder.INSTANCE);
    x.registerDefault(Model136.class, FloatCallback.INSTANCE);
    x.registerDefault(Model137.class, Encoder137.INSTANCE);
    x.registerDefault(Model138.class, Encoder138.INSTANCE);
    x.registerDefault(Model139.class, Encoder139.INSTANCE);
    x.registerDefault(Model140.class, LogEventStatsEncoder.INSTANCE);
    x.registerDefault(Model141.class, Encoder141.INSTANCE);
  }

  /**
   * Returns the very array passed in, not a copy, so later changes to it are visible to the
   * caller. A null input returns null, and any non-byte[] type throws ClassCastException.
   */
  @Override
  public Object apply(final Object o) {
    return (byte[]) o;
  }
}
