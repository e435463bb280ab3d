package com.evredex.lib_common.base
