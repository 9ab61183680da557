/*
 * A marker interface that declares no members.
 */
package repository

interface SettingsSource
