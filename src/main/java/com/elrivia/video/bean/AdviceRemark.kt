/*
 * Declares an empty class with no properties, constructor parameters or methods.
 */
package com.elrivia.video.bean

class AdviceRemark
