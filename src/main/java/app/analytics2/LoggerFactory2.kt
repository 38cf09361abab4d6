package app.analytics2

import logging.Logger

/**
 * Hanterar Logger-interfacet. Sparar redan instansierade loggare istället för att
 * skapa en ny loggare varje gång.
 */
object LoggerFactory2 {
	private val loggers: MutableMap<String, LoggerImpl?> = HashMap<String, LoggerImpl?>()
	
	@JvmStatic
	fun <T> getLogger(clazz: Class<T>): Logger {
		synchronized(loggers) {
			val className: String = clazz.name
			if (!loggers.containsKey(className)) {
				loggers.put(className, LoggerImpl(className))
			}
			return loggers.get(className)!!
		}
	}
	
}
