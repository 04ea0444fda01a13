package rom;

/** The OAID provider stand-in (app.rom.RomHelper) under the name app.flow.DynamicProvider uses. */
public interface RomHelper extends app.rom.RomHelper {
}
