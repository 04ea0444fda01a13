package service;

/**
 * Stand-in for Play services' ClientSettings as the first commit's ModuleInstall code names it;
 * only passed through.
 */
public class ClientSettings {
}
