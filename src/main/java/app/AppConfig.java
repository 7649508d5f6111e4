/*
 * Holds a single global switch, ENABLED, parsed once from the literal string true.
 */
package app;

/**
 * 全局配置管理
 *
 */
public final class AppConfig
{
	public final static boolean ENABLED = Boolean.parseBoolean("true");
}
