package com.xt.sloganvpn.utils

/**
 * One traffic reading: download and upload speed in bytes per second, the bytes downloaded and
 * uploaded this session, and the session's length in seconds.
 */
data class TrafficUpdate(
    val downloadSpeed: Long,
    val uploadSpeed: Long,
    val sessionDownloaded: Long,
    val sessionUploaded: Long,
    val sessionDuration: Int
)
