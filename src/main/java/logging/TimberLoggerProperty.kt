/*
 * Lets a class declare a logger with the by keyword; one TimberLogger is built per delegate and
 * returned on every read.
 */
package logging

import com.telriro.premiumhelper.log.TimberLogger
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/** Delegate giving a [TimberLogger] under the tag. */
class TimberLoggerProperty(tag: String) : ReadOnlyProperty<Any, TimberLogger> {
    private val logger = TimberLogger(tag)

    override fun getValue(thisRef: Any, property: KProperty<*>) = logger
}
