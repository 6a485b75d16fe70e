package com.zw.Maze.resources;

/**
 * 应用程序资源R类
 * 用于存放应用程序的各种资源ID
 */
public final class R{


	private R(){}

	/**
	 * XML资源R类
	 * 存放res/xml目录下XML文件的资源ID
	 */
	public static final class xml{

		private xml(){}

		/**
		 * 文件路径的资源ID
		 * 指向存放在res/xml目录下的文件路径配置文件
		 */
		public static final int file_paths = 0x7F0D0000;

		/**
		 * 网络安全配置的资源ID
		 * 指向存放在res/xml目录下的网络安全配置文件
		 */
		public static final int network_security_config = 0x7F0D0001;
	}
}
